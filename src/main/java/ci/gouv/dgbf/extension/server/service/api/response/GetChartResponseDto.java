/*
 * Chart payload that pairs a count per label in map with a separate list of the labels in keys.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;
import java.util.Map;

public class GetChartResponseDto {
	private Map<String, Integer> map;
	private List<String> keys;

	public Map<String, Integer> getMap() {
		return map;
	}

	public void setMap(Map<String, Integer> map) {
		this.map = map;
	}

	public List<String> getKeys() {
		return keys;
	}

	public void setKeys(List<String> keys) {
		this.keys = keys;
	}
}
