/*
 * Creates objects by reflection through the public constructor matching the given parameter types,
 * and wraps any reflective failure in an IllegalStateException.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ClassHelper {

	/** Nulls stand for the constructor without parameters. */
	public <T> T instantiate(Class<T> klass, Class<?>[] parameterTypes, Object[] arguments) {
		try {
			return klass.getConstructor(parameterTypes).newInstance(arguments);
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}
}
