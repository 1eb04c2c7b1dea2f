package sk.minonor.acris.recorder.server.service;

import java.util.List;

import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;

/**
 * The recording service on the domain data; the application hands it to RecordingServiceConverter.
 */
public interface IRecordingRemoteServiceLocal {

	RecordingSessionData startSession(RecordingSessionData recordingSession);

	void recordLog(RecordingLogData recordingLog);

	void recordLog(RecordingLogData recordingLog, long number, List<String> values);
}
