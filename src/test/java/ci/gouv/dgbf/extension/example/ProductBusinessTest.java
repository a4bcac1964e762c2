/*
 * Quarkus tests that drive the product update and chart actions through the injected
 * EntityManager. Each test first replaces the table contents with store, which runs in its own new
 * transaction, so the rows are committed before the action runs; read also loads in a new
 * transaction and so sees committed state. The update test checks the response, the saved fields
 * and the audit. The refused test checks each validation message and that a refused request leaves
 * the row untouched.
 */
package ci.gouv.dgbf.extension.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.GetChartResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ProductBusinessTest {
	@Inject
	ProductUpdateBusiness updateBusiness;
	@Inject
	ProductChartBusiness chartBusiness;
	@Inject
	EntityManager entityManager;

	@Test
	void update() {
		store("p1", "C1", "Riz", "p2", "C2", "Mil");
		IdentifiableResponseDto response = updateBusiness.process(request("p1", "C3", "Maïs"));
		assertEquals("Produit a été mis à jour", response.getMessage());
		assertEquals("p1", response.getIdentifier());
		Product product = read("p1");
		assertEquals("C3", product.getCode());
		assertEquals("Maïs", product.getName());
		assertEquals("agent", product.getAudit().getWho());
		assertEquals("UPDATE", product.getAudit().getWhat());
	}

	@Test
	void updateRefused() {
		store("p1", "C1", "Riz", "p2", "C2", "Mil");
		assertRefused("Produit d'identifiant p9 introuvable", request("p9", "C9", "Blé"));
		// C2 belongs to p2 rather than p1, so it counts as taken; with the blank name, both
		// messages come back joined by ". ".
		assertRefused("Le code C2 existe déjà. Le nom est obligatoire", request("p1", "C2", " "));
		assertEquals("C1", read("p1").getCode());
		assertRefused("La requête est obligatoire", null);
		// Keeping p1's own code C1 passes validation, and the new name is saved.
		updateBusiness.process(request("p1", "C1", "Blé"));
		assertEquals("Blé", read("p1").getName());
	}

	@Test
	void chart() {
		store("p1", "C1", "Riz", "p2", "C2", "Mil", "p3", "C3", "Riz");
		GetChartResponseDto response = chartBusiness.process(new AbstractAuditedRequestJsonDto() {});
		// Two Riz rows and one Mil row give these counts, with Mil first in name order.
		assertEquals(Map.of("Mil", 1, "Riz", 2), response.getMap());
		assertEquals(List.of("Mil", "Riz"), response.getKeys());
	}

	/** Stores only the products given, by identifier, code and name. */
	void store(String... values) {
		QuarkusTransaction.requiringNew().run(() -> {
			entityManager.createQuery("DELETE FROM Product").executeUpdate();
			// Values come in triples of identifier, code and name; a length that is not a multiple
			// of three throws ArrayIndexOutOfBoundsException.
			for(int index = 0; index < values.length; index += 3) {
				Product product = new Product();
				product.setIdentifier(values[index]);
				product.setCode(values[index + 1]);
				product.setName(values[index + 2]);
				entityManager.persist(product);
			}
		});
	}

	Product read(String identifier) {
		return QuarkusTransaction.requiringNew().call(() -> entityManager.find(Product.class, identifier));
	}

	ProductUpdateRequest request(String identifier, String code, String name) {
		ProductUpdateRequest request = new ProductUpdateRequest();
		request.setWho("agent");
		request.setIdentifier(identifier);
		request.setCode(code);
		request.setName(name);
		return request;
	}

	void assertRefused(String message, ProductUpdateRequest request) {
		// The exception message must equal the expected text exactly.
		assertEquals(message, assertThrows(IllegalArgumentException.class, () -> updateBusiness.process(request)).getMessage());
	}
}
