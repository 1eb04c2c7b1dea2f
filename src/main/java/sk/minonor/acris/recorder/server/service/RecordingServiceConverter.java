/*
 * Exposes the remote recording service on top of a local service that works with data entities
 * rather than DTOs. Each method first takes a provider from the stored provider's get(), gives it
 * an ISOLATE transaction propagation covering return value and arguments, and installs a new
 * map-based cache. It then converts DTO arguments to domain objects, delegates to the local
 * service and, where there is a result, converts it back to a DTO. These settings are applied
 * before any converter is looked up on that provider.
 */
package sk.minonor.acris.recorder.server.service;

import java.util.List;

import javax.persistence.EntityManager;

import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.acris.recorder.shared.service.IRecordingRemoteService;
import sk.minonor.corpis.server.model.converter.provider.AbstractContextualConverterProvider;
import sk.minonor.corpis.service.annotation.PropagationTarget;
import sk.minonor.corpis.service.annotation.PropagationType;
import sk.minonor.corpis.service.annotation.TransactionPropagationModel;
import sk.minonor.sesam.pap.service.annotation.LocalServiceConverter;
import sk.minonor.sesam.shared.model.converter.MapConvertedInstanceCache;

@LocalServiceConverter(remoteServices = IRecordingRemoteService.class)
public class RecordingServiceConverter implements IRecordingRemoteService {

	protected IRecordingRemoteServiceLocal iRecordingRemoteServiceLocalService;

	protected AbstractContextualConverterProvider converterProviderContext;
	
	protected EntityManager entityManager;
	
	/**
	 * Stores the collaborators as given with no null checks, so a null provider fails at the first
	 * get() call in any method.
	 */
	public RecordingServiceConverter(IRecordingRemoteServiceLocal iRecordingRemoteServiceLocalService, AbstractContextualConverterProvider converterProviderContext, EntityManager entityManager) {
		this.iRecordingRemoteServiceLocalService = iRecordingRemoteServiceLocalService;
		this.converterProviderContext = converterProviderContext;
		this.entityManager = entityManager;
	}

	@Override
	public RecordingSessionDTO startSession(RecordingSessionDTO recordingSession) {
		AbstractContextualConverterProvider converterProviderContext = this.converterProviderContext.get();
		// The model has an empty string array and targets both the return value and the arguments;
		// each method rebuilds the same single-element array.
		TransactionPropagationModel[] transactionPropagations = {new TransactionPropagationModel(new String[] {}, new PropagationTarget[] {PropagationTarget.RETURN_VALUE, PropagationTarget.ARGUMENTS}, PropagationType.ISOLATE)};
		converterProviderContext.setTransactionPropagations(transactionPropagations);
		// Each call installs a fresh MapConvertedInstanceCache, so the cache an earlier call set
		// on this provider is replaced.
		converterProviderContext.setCache(new MapConvertedInstanceCache());

		// The converter is looked up twice; when none exists for the DTO, the local service
		// receives null instead of a converted session.
		RecordingSessionData result = iRecordingRemoteServiceLocalService.startSession((RecordingSessionData) (converterProviderContext.getConverterForDto(recordingSession) == null ? null : converterProviderContext.getConverterForDto(recordingSession).fromDto(recordingSession)));

		// A result with no domain converter comes back as null, not as an unconverted object.
		return (RecordingSessionDTO) (converterProviderContext.getConverterForDomain(result) == null ? null : converterProviderContext.getConverterForDomain(result).toDto(result));
	}

	@Override
	public void recordLog(RecordingLogDTO recordingLog) {
		AbstractContextualConverterProvider converterProviderContext = this.converterProviderContext.get();
		TransactionPropagationModel[] transactionPropagations = {new TransactionPropagationModel(new String[] {}, new PropagationTarget[] {PropagationTarget.RETURN_VALUE, PropagationTarget.ARGUMENTS}, PropagationType.ISOLATE)};
		converterProviderContext.setTransactionPropagations(transactionPropagations);
		converterProviderContext.setCache(new MapConvertedInstanceCache());

		// Nothing is returned, so only the argument needs converting.
		iRecordingRemoteServiceLocalService.recordLog((RecordingLogData) (converterProviderContext.getConverterForDto(recordingLog) == null ? null : converterProviderContext.getConverterForDto(recordingLog).fromDto(recordingLog)));

	}

	@Override
	public void recordLog(RecordingLogDTO recordingLog, long number, List<String> values) {
		AbstractContextualConverterProvider converterProviderContext = this.converterProviderContext.get();
		TransactionPropagationModel[] transactionPropagations = {new TransactionPropagationModel(new String[] {}, new PropagationTarget[] {PropagationTarget.RETURN_VALUE, PropagationTarget.ARGUMENTS}, PropagationType.ISOLATE)};
		converterProviderContext.setTransactionPropagations(transactionPropagations);
		converterProviderContext.setCache(new MapConvertedInstanceCache());

		// The number is passed through unchanged, while the string list goes through the
		// provider's converter and is cast to a raw List; with no converter for the list, the
		// local service receives null for it.
		iRecordingRemoteServiceLocalService.recordLog((RecordingLogData) (converterProviderContext.getConverterForDto(recordingLog) == null ? null : converterProviderContext.getConverterForDto(recordingLog).fromDto(recordingLog)), number, (List) (converterProviderContext.getConverterForDto(values) == null ? null : converterProviderContext.getConverterForDto(values).fromDto(values)));

	}

}
