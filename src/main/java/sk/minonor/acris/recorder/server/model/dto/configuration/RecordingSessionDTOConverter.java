/*
 * Converts between a recording session domain object and its DTO in both directions, with the same
 * reuse-or-create, register-then-copy flow as the log converter. Beyond plain fields it carries
 * the session's audit log list and its user. Each of these is converted by a converter the
 * converter context picks for the related object. Audit logs are read from the domain side only
 * when Hibernate has already loaded them, and written back only when transactionPropagations
 * allows the auditLogs property. logsCount travels only from domain to DTO.
 */
package sk.minonor.acris.recorder.server.model.dto.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.Hibernate;

import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession;
import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.acris.security.shared.user_management.model.dto.GenericUserDTO;
import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.corpis.server.converter.utils.ConverterUtils;
import sk.minonor.corpis.server.domain.user.server.model.data.UserData;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.InstantiableDtoConverter;
import sk.minonor.sesam.utils.CastUtils;

@TransferObjectMapping(dtoClass = RecordingSessionDTO.class, domainClassName = 
	"sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession",
	configurationClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingSessionDTOConfiguration",
	generateConverter = false, generateDto = false, 
		converterClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingSessionDTOConverter")
public class RecordingSessionDTOConverter extends TransactionalConverter<RecordingSessionDTO, RecordingSessionData> {

	protected final EntityManager entityManager;
	protected final ConverterProviderContext converterProviderContext;

	public RecordingSessionDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}

	/**
	 * Same id-only matching as the log converter: null matches only null, and a domain id of null
	 * never matches.
	 */
	public boolean equals(Object _domainArg, Object _dtoArg) {
		if (_domainArg == null) {
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof RecordingSessionData)) {
			return false;
		}
		RecordingSessionData _domain = (RecordingSessionData) _domainArg;
		if (!(_dtoArg instanceof RecordingSessionDTO)) {
			return false;
		}
		RecordingSessionDTO _dto = (RecordingSessionDTO) _dtoArg;
		Serializable domainId = _domain.getId();
		if (domainId == null) {
			return false;
		}
		return domainId.equals(_dto.getId());
	}

	@Override
	public RecordingSessionDTO createDtoInstance(Serializable id) {
		RecordingSessionDTO _result = new RecordingSessionDTO();
		// The cast needs a Long or null id; any other Serializable throws ClassCastException.
		_result.setId((Long) id);
		return _result;
	}

	@Override
	public RecordingSessionDTO toDto(RecordingSessionData _domain) {
		if (_domain == null) {
			return null;
		}
		// Reuses a DTO already known for this domain object and id instead of converting again.
		RecordingSessionDTO _result = getDtoInstance(_domain, _domain.getId());
		if (_result != null) {
			return _result;
		}
		 _result = createDtoInstance(_domain.getId());
		return convertToDto(_result, _domain);
	}

	@Override
	public RecordingSessionDTO convertToDto(RecordingSessionDTO _result, RecordingSessionData _domain) {
		if (_domain == null) {
			return null;
		}
		RecordingSessionDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());
		if(dtoFromCache != null) {
			return dtoFromCache;
		}
		// Registered before fields are copied, so the DTO is already in place while the audit log
		// and user converters below run.
		putDtoIntoCache(_domain, _result, _result.getId());
		// Hibernate.isInitialized is false for a lazy collection not yet loaded, so the check
		// avoids triggering a load. In that case the DTO keeps the auditLogs value
		// createDtoInstance left, which only set the id.
		if (Hibernate.isInitialized(_domain.getAuditLogs())) {
			PersistentCollectionConverter<RecordingLogDTO, RecordingLogData> converterAuditLogs = 
				(PersistentCollectionConverter<RecordingLogDTO, RecordingLogData>) 
					converterProviderContext.getConverterForDomain(_domain.getAuditLogs());
			// If the context has no converter for this collection, auditLogs stays unset.
			// Otherwise the converted list is built as an ArrayList.
			if(converterAuditLogs != null) {
				_result.setAuditLogs((List)converterAuditLogs.toDto(CastUtils.cast(_domain.getAuditLogs(), RecordingLogData.class), ArrayList.class));
			}
		}
		_result.setLanguage(_domain.getLanguage());
		_result.setLogsCount(_domain.getLogsCount());
		_result.setSessionInfo(_domain.getSessionInfo());
		_result.setSessionTime(_domain.getSessionTime());
		{
			// The converter is chosen from the runtime user object; if none is returned, the DTO
			// user stays unset.
			InstantiableDtoConverter<GenericUserDTO, UserData> converterUser = 
				(InstantiableDtoConverter<sk.minonor.acris.security.shared.user_management.model.dto.GenericUserDTO, sk.minonor.corpis.server.domain.user.server.model.data.UserData>) 
					converterProviderContext.getConverterForDomain(_domain.getUser());
			if(converterUser != null) {
				_result.setUser(converterUser.toDto(CastUtils.cast(_domain.getUser(), UserData.class)));
			}
		}
		_result.setWebId(_domain.getWebId());
		return _result;
	}

	@Override
	public RecordingSessionData createDomainInstance(Serializable id) {
		// Loads the existing session when an id is given and found. Otherwise it returns a new
		// entity carrying the id, which may be null.
		if (id != null) {
			JpaRecordingSession _result = entityManager.find(JpaRecordingSession.class, id);
			if (_result != null) {
				return _result;
			}
		}
		JpaRecordingSession _result = new JpaRecordingSession();
		_result.setId((Long) id);
		return _result;
	}

	@Override
	public RecordingSessionData fromDto(RecordingSessionDTO _dto) {
		if (_dto == null) {
			return null;
		}
		// Reuses a domain object already known for this DTO and id instead of converting again.
		RecordingSessionData _result = getDomainInstance(_dto, _dto.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDomainInstance(_dto.getId());
		return convertFromDto(_result, _dto);
	}

	@Override
	public RecordingSessionData convertFromDto(RecordingSessionData _result, RecordingSessionDTO _dto) {
		if (_dto == null) {
			return null;
		}
		RecordingSessionData domainFromCache = getDomainFromCache(_dto, _dto.getId());
		if(domainFromCache != null) {
			return domainFromCache;
		}
		putDomainIntoCache(_dto, _result, _result.getId());
		// Audit logs are handled only when convertArg approves auditLogs for the current
		// transactionPropagations; otherwise the domain list is left exactly as it was.
		if (ConverterUtils.convertArg(transactionPropagations, "auditLogs")) {
			// There are three cases. If both lists exist, the DTO entries are merged into the
			// existing domain list through convertFromDto. If the domain list exists but the DTO
			// list is null, the domain list is set to null. If there is no domain list, a new one
			// is built with fromDto.
			if (_result.getAuditLogs() != null) {
				if (_dto.getAuditLogs() != null) {
					PersistentCollectionConverter<RecordingLogDTO, RecordingLogData> converterAuditLogs = 
						(PersistentCollectionConverter<RecordingLogDTO, RecordingLogData>) 
							converterProviderContext.getConverterForDto(_dto.getAuditLogs());
					_result.setAuditLogs((List)CastUtils.cast(converterAuditLogs.convertFromDto(
							CastUtils.cast(_result.getAuditLogs(), RecordingLogData.class),  
									CastUtils.cast(_dto.getAuditLogs(), RecordingLogDTO.class)), RecordingLogData.class));
				} else {
					_result.setAuditLogs(null);
				}
			} else {
				PersistentCollectionConverter<RecordingLogDTO, RecordingLogData> converterAuditLogs = 
					(PersistentCollectionConverter<RecordingLogDTO, RecordingLogData>) 
						converterProviderContext.getConverterForDto(_dto.getAuditLogs());
				// Without a converter from the context, a domain object that had no list keeps
				// none.
				if(converterAuditLogs != null) {
					_result.setAuditLogs(CastUtils.cast((List<? extends RecordingLogData>)converterAuditLogs.fromDto(
							CastUtils.cast(_dto.getAuditLogs(), RecordingLogDTO.class)), RecordingLogData.class));
				}
			}
		}
		// logsCount is not copied back from the DTO, so the domain value stays as loaded.
		_result.setLanguage(_dto.getLanguage());
		_result.setSessionInfo(_dto.getSessionInfo());
		_result.setSessionTime(_dto.getSessionTime());
		{
			// The converter is picked from the DTO's user object; when none is returned, the
			// domain user is left unchanged.
			InstantiableDtoConverter<GenericUserDTO, UserData> converterUser = 
				(InstantiableDtoConverter<sk.minonor.acris.security.shared.user_management.model.dto.GenericUserDTO, sk.minonor.corpis.server.domain.user.server.model.data.UserData>) 
					converterProviderContext.getConverterForDto(_dto.getUser());
			if(converterUser != null) {
				_result.setUser(converterUser.fromDto(_dto.getUser()));
			}
		}
		_result.setWebId(_dto.getWebId());
		return _result;
	}
}
