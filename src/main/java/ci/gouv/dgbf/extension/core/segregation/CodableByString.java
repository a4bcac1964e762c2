/*
 * Contract for types carrying a readable and writable string code.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface CodableByString {
	String getCode();
	void setCode(String code);
}
