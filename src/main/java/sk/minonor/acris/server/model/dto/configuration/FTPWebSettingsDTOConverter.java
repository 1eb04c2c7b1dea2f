/*
 * Converts between FTPWebSettingsData entities and FTPWebSettingsDTO objects along the same path
 * as the other converters here. toDto and fromDto look for an existing counterpart by id; if none
 * exists, they create one and pass it to convertToDto or convertFromDto, which consult the
 * inherited cache and then fill it. createDomainInstance returns the persisted JpaFTPWebSettings
 * that the EntityManager finds for a non-null id, or otherwise a new entity with that id.
 */
package sk.minonor.acris.server.model.dto.configuration;

import javax.persistence.EntityManager;

import sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO;
import sk.minonor.acris.site.ftp.server.model.data.FTPWebSettingsData;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;

@TransferObjectMapping(
dtoClass = FTPWebSettingsDTO.class,
domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings",
configurationClassName = "sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConfiguration",
generateConverter = false,
generateDto = false,
converterClassName = "sk.minonor.acris.server.model.dto.configuration.FTPWebSettingsDTOConverter")
public class FTPWebSettingsDTOConverter extends sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter<FTPWebSettingsDTO,FTPWebSettingsData> {

	protected final EntityManager entityManager;
	protected final ConverterProviderContext converterProviderContext;
	
	public FTPWebSettingsDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}


/**
 * Returns true for two nulls. Otherwise the objects must have the expected types and a non-null
 * domain id equal to the DTO id. For example, 8 against 8 is true, and a null domain id is false
 * whatever the DTO holds.
 */
public boolean equals(Object _domainArg, Object _dtoArg) {
		if (_domainArg == null) {
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof FTPWebSettingsData)) {
			return false;
		}
		FTPWebSettingsData _domain = (FTPWebSettingsData) _domainArg;
		if (!(_dtoArg instanceof FTPWebSettingsDTO)) {
			return false;
		}
		FTPWebSettingsDTO _dto = (FTPWebSettingsDTO) _dtoArg;
		Long domainId = _domain.getId();
		if (domainId == null) {
			return false;
		}
		return domainId.equals(_dto.getId());
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO createDtoInstance(java.io.Serializable id) {
		sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO _result = new sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO toDto(sk.minonor.acris.site.ftp.server.model.data.FTPWebSettingsData _domain) {
		if (_domain == null) {
			return null;
		}
		// A counterpart returned by the inherited getDtoInstance for this domain and id is reused
		// as is, and no new DTO is made.
		sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO _result = this.getDtoInstance(_domain, _domain.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDtoInstance(_domain.getId());
		return convertToDto(_result, _domain);
	}
 	
	@Override
	public sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO convertToDto(sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO _result, sk.minonor.acris.site.ftp.server.model.data.FTPWebSettingsData _domain) {
		if (_domain == null) {
			return null;
		}
		// A cached DTO for this domain and id is returned in place of the passed-in _result, so
		// the caller must keep the return value.
		sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());
		if (dtoFromCache != null) {
			return dtoFromCache;
		}
		// The result is registered under its own id, which createDtoInstance took from the domain
		// id.
		putDtoIntoCache(_domain, _result, _result.getId());
		
				
		return _result;
	}
	
	@Override
	public FTPWebSettingsData createDomainInstance(java.io.Serializable id) {
		// reuse the persisted entity when one exists for the id
		if (id != null) {
			// Reusing the managed entity means fromDto's result is the persisted row, not a
			// detached copy. When nothing is found, or the id is null, a new entity carries that
			// id.
			sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings _result = entityManager.find(sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings.class, id);
			if (_result != null) {
				return _result;
			}
		}
		sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings _result = new sk.minonor.acris.site.server.domain.jpa.JpaFTPWebSettings();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public FTPWebSettingsData fromDto(sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO _dto) {
		if (_dto == null) {
			return null;
		}
		// An existing domain object for this DTO and id, if the inherited lookup has one, is
		// returned without any conversion.
		FTPWebSettingsData _result = getDomainInstance(_dto, _dto.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDomainInstance(_dto.getId());
		return convertFromDto(_result, _dto);
	}
	
	@Override
	public FTPWebSettingsData convertFromDto(FTPWebSettingsData _result, sk.minonor.acris.shared.model.dto.FTPWebSettingsDTO _dto) {
		if (_dto == null) {
			return null;
		}
		// A cached domain object for this DTO and id replaces the passed-in _result.
		FTPWebSettingsData domainFromCache = getDomainFromCache(_dto, _dto.getId());
		if (domainFromCache != null) {
			return domainFromCache;
		}
		
		putDomainIntoCache(_dto, _result, _result.getId());
		
		return _result;
	}
}
