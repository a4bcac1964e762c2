/*
 * Concrete response with no extra fields, so ResponseBuilder can instantiate it.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

public class IdentifiableResponseDto extends AbstractIdentifiableResponseDto {
}
