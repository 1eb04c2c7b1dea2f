/*
 * Maps JPA entity classes and DTO classes to converters. getConverterForDomain and
 * getConverterForDto each compare the requested class against five known classes and pass the call
 * to a protected factory method. They return null for a null or unknown class. Each factory builds
 * a fresh converter from the constructor's EntityManager and ConverterProviderContext, then hands
 * it the transactionPropagations and cache values inherited from
 * AbstractTransactionalConverterProvider, so every converter one provider builds shares those
 * settings. For each pair, the domain-side and DTO-side factories build the same converter class,
 * so a lookup in either direction yields an equivalent converter.
 */
package sk.minonor.acris.server;

import javax.persistence.EntityManager;

import sk.minonor.corpis.pap.converter.hibernate.provider.AbstractTransactionalConverterProvider;
import sk.minonor.sesam.pap.model.annotation.ConverterProviderDefinition;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

@ConverterProviderDefinition
public class AcrisSiteDtoConverterProvider extends AbstractTransactionalConverterProvider {
	
	/**
	 * Passed to every converter this provider builds. The shown converters use it in
	 * createDomainInstance to load a persisted entity by id.
	 */
	protected final EntityManager entityManager;
	/**
	 * Passed on to each converter's constructor unchanged.
	 */
	protected final ConverterProviderContext converterProviderContext;

	public AcrisSiteDtoConverterProvider(final EntityManager entityManager, final ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}

	/**
	 * Matching uses Class.equals, so only the exact listed class is found and a subclass falls
	 * through to null. The unchecked cast lets the caller pick DTO and DOMAIN freely, so wrongly
	 * named types surface only as a ClassCastException where the converter is used. Example:
	 * JpaWebSites.class returns a new WebSitesDTOConverter.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO,DOMAIN> getConverterForDomain(Class<DOMAIN> _clazz) {
		if (_clazz == null) {
			return null;
		}
		if (sk.minonor.corpis.server.domain.jpa.JpaCountry.class.equals(_clazz)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainCountryDTOConverter();
		}
		if (sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.class.equals(_clazz)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainWebSettingsDTOConverter();
		}
		if (sk.minonor.acris.site.server.domain.jpa.JpaWebSites.class.equals(_clazz)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainWebSitesDTOConverter();
		}
		if (sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings.class.equals(_clazz)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainFTPWebSettingsDTOConverter();
		}
		// JpaMetaData is a nested class of JpaWebSettings, and exact matching means the
		// JpaWebSettings check above never catches it, so it needs its own entry.
		if (sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData.class.equals(_clazz)) {
			return (DtoConverter<DTO, DOMAIN>) getDomainMetaDataDTOConverter();
		}
		return null;
	}
	
	/**
	 * Mirrors getConverterForDomain but is keyed on DTO classes, with the same exact-match and
	 * null rules. For example, MetaDataDTO.class returns a new MetaDataDTOConverter and an
	 * unlisted DTO class returns null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <DTO, DOMAIN> DtoConverter<DTO,DOMAIN> getConverterForDto(Class<DTO> _clazz) {
		if (_clazz == null) {
			return null;
		}
		if (sk.minonor.acris.shared.model.dto.CountryDTO.class.equals(_clazz)) {
			return (DtoConverter<DTO,DOMAIN>) getDtoCountryDTOConverter();
		}
		if (sk.minonor.acris.shared.model.dto.WebSettingsDTO.class.equals(_clazz)) {
			return (DtoConverter<DTO,DOMAIN>) getDtoWebSettingsDTOConverter();
		}
		if (sk.minonor.acris.shared.model.dto.WebSitesDTO.class.equals(_clazz)) {
			return (DtoConverter<DTO,DOMAIN>) getDtoWebSitesDTOConverter();
		}
		if (sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO.class.equals(_clazz)) {
			return (DtoConverter<DTO,DOMAIN>) getDtoFTPWebSettingsDTOConverter();
		}
		if (sk.minonor.acris.shared.model.dto.MetaDataDTO.class.equals(_clazz)) {
			return (DtoConverter<DTO,DOMAIN>) getDtoMetaDataDTOConverter();
		}
		return null;
	}
	
	/**
	 * A new converter is made on every call, so no instance is reused between lookups. Setting
	 * transactionPropagations and cache before returning gives it the same values as every other
	 * converter from this provider.
	 */
	protected sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter getDomainWebSettingsDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}

	/**
	 * Builds the same converter class as the domain-side method. Keeping it separate and protected
	 * lets a subclass change the DTO-side lookup alone.
	 */
	protected sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter getDtoWebSettingsDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}
	/**
	 * Like the other factories here, it builds a fresh converter each call, wired with this
	 * provider's entity manager, context, propagations and cache.
	 */
	protected sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter getDomainMetaDataDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}

	protected sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter getDtoMetaDataDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}
	protected sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter getDomainWebSitesDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}

	protected sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter getDtoWebSitesDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}
	/**
	 * CountryDTOConverter works on CountryData, and getConverterForDomain reaches it through
	 * JpaCountry, which createDomainInstance returns as CountryData.
	 */
	protected sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter getDomainCountryDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}

	protected sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter getDtoCountryDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}
	/**
	 * The FTP settings converter is made fresh each call, with the same four values as the others.
	 */
	protected sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter getDomainFTPWebSettingsDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}

	protected sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter getDtoFTPWebSettingsDTOConverter() {
		sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter _result = new sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter(entityManager, converterProviderContext);
		_result.setTransactionPropagations(transactionPropagations);
		_result.setCache(cache);
		return _result;
	}
}
