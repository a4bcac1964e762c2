/*
 * Product persistence named "Produit" and marked masculine, which adds a check for an existing
 * code and counts per name.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.LinkedHashMap;
import java.util.Map;

@ApplicationScoped
public class ProductPersistence extends AbstractIdentifiablePersistence<Product> {

	public ProductPersistence() {
		super(Product.class, "Produit", true);
	}

	public boolean existsByCode(String code) {
		return entityManager.createQuery("SELECT COUNT(p) FROM Product p WHERE p.code = :code", Long.class)
				.setParameter("code", code).getSingleResult() > 0;
	}

	public Map<String, Integer> countByName() {
		Map<String, Integer> map = new LinkedHashMap<>();
		entityManager.createQuery("SELECT p.name, COUNT(p) FROM Product p GROUP BY p.name ORDER BY p.name", Object[].class)
				.getResultList().forEach(row -> map.put((String) row[0], ((Long) row[1]).intValue()));
		return map;
	}
}
