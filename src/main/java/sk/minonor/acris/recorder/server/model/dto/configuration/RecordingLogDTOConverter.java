/*
 * Converts between a recording log domain object and its DTO in both directions. toDto and fromDto
 * first ask the inherited lookup for an existing counterpart. Otherwise they create an instance,
 * the domain side loading it through the entity manager when an id is given, and copy fields with
 * convertToDto or convertFromDto. The related session is reduced to its id on the DTO and rebuilt
 * from that id through a converter taken from the converter context.
 */
package sk.minonor.acris.recorder.server.model.dto.configuration;

import java.io.Serializable;

import javax.persistence.EntityManager;

import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingLog;
import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.InstantiableDtoConverter;

@TransferObjectMapping(dtoClass = RecordingLogDTO.class,
		domainClassName = "sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingLog",
		configurationClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingLogDTOConfiguration",
		generateConverter = false, generateDto = false, 
		converterClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingLogDTOConverter")
public class RecordingLogDTOConverter extends TransactionalConverter<RecordingLogDTO, RecordingLogData> {

	protected final EntityManager entityManager;
	protected final ConverterProviderContext converterProviderContext;

	public RecordingLogDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}

	/**
	 * Matches a domain object and a DTO by id only. Both null gives true, and a wrong type on
	 * either side gives false. A domain id of null gives false even when the DTO id is null too.
	 * Example: domain id 7 and DTO id 7 give true; 7 and 8 give false.
	 */
	public boolean equals(Object _domainArg, Object _dtoArg) {
		if (_domainArg == null) {
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof RecordingLogData)) {
			return false;
		}
		RecordingLogData _domain = (RecordingLogData) _domainArg;
		if (!(_dtoArg instanceof RecordingLogDTO)) {
			return false;
		}
		RecordingLogDTO _dto = (RecordingLogDTO) _dtoArg;
		Long domainId = _domain.getId();
		if (domainId == null) {
			return false;
		}
		return domainId.equals(_dto.getId());
	}

	@Override
	public RecordingLogDTO createDtoInstance(Serializable id) {
		RecordingLogDTO _result = new RecordingLogDTO();
		// The id must be a Long or null; any other Serializable throws ClassCastException here.
		_result.setId((Long) id);
		return _result;
	}

	@Override
	public RecordingLogDTO toDto(RecordingLogData _domain) {
		if (_domain == null) {
			return null;
		}
		// A DTO already known for this domain object and id is returned as is, without copying
		// fields again.
		RecordingLogDTO _result = getDtoInstance(_domain, _domain.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDtoInstance(_domain.getId());
		return convertToDto(_result, _domain);
	}

	@Override
	public RecordingLogDTO convertToDto(RecordingLogDTO _result, RecordingLogData _domain) {
		if (_domain == null) {
			return null;
		}
		RecordingLogDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());
		if (dtoFromCache != null) {
			return dtoFromCache;
		}
		// The DTO is registered before its fields are filled, so it is already in place for any
		// lookup made later in this conversion.
		putDtoIntoCache(_domain, _result, _result.getId());
		_result.setEvent(_domain.getEvent());
		_result.setEventTime(_domain.getEventTime());
		// Only the session's id crosses over; a log without a session gets a null sessionId.
		if (_domain.getSession() != null) {
			_result.setSessionId(_domain.getSession().getId());
		} else {
			_result.setSessionId(null);
		}
		return _result;
	}

	@Override
	public RecordingLogData createDomainInstance(Serializable id) {
		// With an id, an existing row is reused. If none is found, or the id is null, a new
		// unsaved entity is created carrying that id, which may be null.
		if (id != null) {
			JpaRecordingLog _result = entityManager.find(JpaRecordingLog.class, id);
			if (_result != null) {
				return _result;
			}
		}
		JpaRecordingLog _result = new JpaRecordingLog();
		_result.setId((Long) id);
		return _result;
	}

	@Override
	public RecordingLogData fromDto(RecordingLogDTO _dto) {
		if (_dto == null) {
			return null;
		}
		RecordingLogData _result = getDomainInstance(_dto, _dto.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDomainInstance(_dto.getId());
		return convertFromDto(_result, _dto);
	}

	@Override
	public RecordingLogData convertFromDto(RecordingLogData _result, RecordingLogDTO _dto) {
		if (_dto == null) {
			return null;
		}
		RecordingLogData domainFromCache = getDomainFromCache(_dto, _dto.getId());
		if (domainFromCache != null) {
			return domainFromCache;
		}
		putDomainIntoCache(_dto, _result, _result.getId());
		_result.setEvent(_dto.getEvent());
		_result.setEventTime(_dto.getEventTime());
		// The session is rebuilt from sessionId alone through the session converter's
		// createDomainInstance, so none of the session's own fields are copied. When the context
		// returns RecordingSessionDTOConverter, a null sessionId yields a new empty session rather
		// than null.
		_result.setSession(((InstantiableDtoConverter<RecordingSessionDTO, RecordingSessionData>) converterProviderContext
				.getConverterForDto(RecordingSessionDTO.class)).createDomainInstance(_dto.getSessionId()));
		return _result;

	}
}
