/*
 * Contract for types carrying a readable and writable string name.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface NamableByString {
	String getName();
	void setName(String name);
}
