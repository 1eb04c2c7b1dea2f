package sk.minonor.acris.recorder.shared.service;

import java.util.List;

import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;

/**
 * Records what a user does on the site, session by session.
 */
public interface IRecordingRemoteService {

	RecordingSessionDTO startSession(RecordingSessionDTO recordingSession);

	void recordLog(RecordingLogDTO recordingLog);

	void recordLog(RecordingLogDTO recordingLog, long number, List<String> values);
}
