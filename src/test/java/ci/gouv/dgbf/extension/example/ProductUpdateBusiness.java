/*
 * Product update action that only supplies the injected persistence and validator, handed to its
 * generic base through the two getters.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ProductUpdateBusiness extends AbstractIdentifiableUpdateBusiness<Product, ProductPersistence, ProductValidator, ProductUpdateRequest> {
	@Inject
	ProductPersistence persistence;
	@Inject
	ProductValidator validator;

	@Override
	protected ProductPersistence getPersistence() {
		return persistence;
	}

	@Override
	protected ProductValidator getValidator() {
		return validator;
	}
}
