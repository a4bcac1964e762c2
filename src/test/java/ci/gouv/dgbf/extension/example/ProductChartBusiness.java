/*
 * Chart action that supplies product counts per name from ProductPersistence to its base class,
 * along with the functionality and message texts set in its constructor.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.server.business.AbstractReadChartOnlyBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.GetChartResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Map;

@ApplicationScoped
public class ProductChartBusiness extends AbstractReadChartOnlyBusiness<AbstractAuditedRequestJsonDto, GetChartResponseDto> {
	@Inject
	ProductPersistence persistence;

	public ProductChartBusiness() {
		// Stored in responseClass by AbstractActionBusiness.
		super(GetChartResponseDto.class);
		functionality = "Décompte des produits par nom";
		message = "Produits décomptés par nom";
	}

	@Override
	protected Map<String, Integer> doProcess(AbstractAuditedRequestJsonDto request) {
		// The request is not used, and the counts cover every product.
		return persistence.countByName();
	}
}
