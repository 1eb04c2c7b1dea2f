/*
 * Hands out converters for recording logs and recording sessions, looked up either by JPA domain
 * class or by DTO class. Each lookup builds a new converter. That converter gets the entity
 * manager and converter context passed to this provider's constructor, plus the provider's
 * inherited transactionPropagations and cache, so every converter from one provider shares them.
 * Classes other than the four matched below give null.
 */
package sk.minonor.acris.recorder.server;

import javax.persistence.EntityManager;

import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingLog;
import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession;
import sk.minonor.acris.recorder.server.model.dto.configuration.RecordingLogDTOConverter;
import sk.minonor.acris.recorder.server.model.dto.configuration.RecordingSessionDTOConverter;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.corpis.pap.converter.hibernate.provider.AbstractTransactionalConverterProvider;
import sk.minonor.sesam.pap.model.annotation.ConverterProviderDefinition;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

@ConverterProviderDefinition
public class AcrisRecorderDtoConverterProvider extends AbstractTransactionalConverterProvider {

	/**
	 * Passed into every converter built here, which use it to load existing entities by id in
	 * createDomainInstance.
	 */
	protected final EntityManager entityManager;

	/**
	 * Also passed on; the converters ask it for converters of related types, such as the session a
	 * log points to.
	 */
	protected final ConverterProviderContext converterProviderContext;

	public AcrisRecorderDtoConverterProvider(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}

	/**
	 * Matching uses Class.equals, so only the exact JpaRecordingLog or JpaRecordingSession class
	 * matches; a subclass or any other class returns null, as does null. The unchecked cast relies
	 * on the caller's DTO type parameter fitting the converter picked.
	 */
	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDomain(Class<DOMAIN> domainClass) {
		if (domainClass == null) {
			return null;
		}

		if (JpaRecordingLog.class.equals(domainClass)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainRecordingLogDTOConverter();
		}
		if (JpaRecordingSession.class.equals(domainClass)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainRecordingSessionDTOConverter();
		}

		return null;
	}

	/**
	 * Same exact-class matching as getConverterForDomain, keyed by RecordingLogDTO or
	 * RecordingSessionDTO.
	 */
	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDto(Class<DTO> dto) {
		if (dto == null) {
			return null;
		}

		if (RecordingLogDTO.class.equals(dto)) {
			return (DtoConverter<DTO, DOMAIN>) getDtoRecordingLogDTOConverter();
		}
		if (RecordingSessionDTO.class.equals(dto)) {
			return (DtoConverter<DTO, DOMAIN>) getDtoRecordingSessionDTOConverter();
		}
		
		return null;
	}

	/**
	 * Builds a fresh converter on every call; the domain and DTO variants here have identical
	 * bodies. Copying transactionPropagations matters because the session converter reads it in
	 * convertFromDto to decide whether audit logs are converted.
	 */
	protected RecordingSessionDTOConverter getDomainRecordingSessionDTOConverter() {
		RecordingSessionDTOConverter result = new RecordingSessionDTOConverter(entityManager, converterProviderContext);
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}

	protected RecordingSessionDTOConverter getDtoRecordingSessionDTOConverter() {
		RecordingSessionDTOConverter result = new RecordingSessionDTOConverter(entityManager, converterProviderContext);
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}

	protected RecordingLogDTOConverter getDomainRecordingLogDTOConverter() {
		RecordingLogDTOConverter result = new RecordingLogDTOConverter(entityManager, converterProviderContext);
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}

	protected RecordingLogDTOConverter getDtoRecordingLogDTOConverter() {
		RecordingLogDTOConverter result = new RecordingLogDTOConverter(entityManager, converterProviderContext);
		result.setTransactionPropagations(transactionPropagations);
		result.setCache(cache);
		return result;
	}
}
