/*
 * Pairs HibernateSecurityRole and SecurityRoleDTO with the security role converter, and
 * LoggedUserRole and LoggedUserRoleDTO with the logged user role converter. Each lookup builds a
 * fresh converter. That converter gets the entity manager and context from the constructor, plus
 * the transactionPropagations and cache inherited from the parent provider.
 * AcrisConverterProviderContext registers one instance of this class and passes itself as the
 * context.
 */
package sk.minonor.acris.security.server;

import javax.persistence.EntityManager;

import sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole;
import sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConverter;
import sk.minonor.acris.security.server.user_management.model.dto.configuration.SecurityRoleDTOConverter;
import sk.minonor.acris.security.server.util.LoggedUserRole;
import sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO;
import sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO;
import sk.minonor.corpis.pap.converter.hibernate.provider.AbstractTransactionalConverterProvider;
import sk.minonor.sesam.pap.model.annotation.ConverterProviderDefinition;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

/**
 * Hands out converters for the security role types, looked up by exact domain or DTO class. Any
 * other class, or null, yields null.
 */
@ConverterProviderDefinition
public class AcrisSecurityDtoConverterProvider extends AbstractTransactionalConverterProvider {

	/**
	 * Passed unchanged to every converter this provider builds.
	 */
	protected final EntityManager entityManager;

	protected final ConverterProviderContext converterProviderContext;

	public AcrisSecurityDtoConverterProvider(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}

	/**
	 * The cast is unchecked because the converter's types are fixed while DTO and DOMAIN come from
	 * the caller; it only holds if the caller's types match the pair.
	 */
	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDomain(Class<DOMAIN> domainClass) {
		if (domainClass == null) {
			return null;
		}

		// This uses equals rather than an assignability check. LoggedUserRole extends
		// HibernateSecurityRole yet gets its own converter, and any further subclass gets null.
		if (HibernateSecurityRole.class.equals(domainClass)) {
			return (DtoConverter<DTO, DOMAIN>) getSecurityRoleDTOConverter();
		}
		if (LoggedUserRole.class.equals(domainClass)) {
			return (DtoConverter<DTO, DOMAIN>) getLoggedUserRoleDTOConverter();
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDto(Class<DTO> dto) {
		if (dto == null) {
			return null;
		}

		if (SecurityRoleDTO.class.equals(dto)) {
			return (DtoConverter<DTO, DOMAIN>) getSecurityRoleDTOConverter();
		}
		if (LoggedUserRoleDTO.class.equals(dto)) {
			return (DtoConverter<DTO, DOMAIN>) getLoggedUserRoleDTOConverter();
		}

		return null;
	}

	/**
	 * Every call builds a new converter with this provider's entity manager, context, transaction
	 * propagations and cache.
	 */
	protected SecurityRoleDTOConverter getSecurityRoleDTOConverter() {
		SecurityRoleDTOConverter result = new SecurityRoleDTOConverter(entityManager, converterProviderContext);
		// These are set after construction, so each converter copies the provider's values as they
		// are at the time of the call.
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}

	/**
	 * Built the same way as the security role converter, as a new instance on every call.
	 */
	protected LoggedUserRoleDTOConverter getLoggedUserRoleDTOConverter() {
		LoggedUserRoleDTOConverter result = new LoggedUserRoleDTOConverter(entityManager, converterProviderContext);
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}
}
