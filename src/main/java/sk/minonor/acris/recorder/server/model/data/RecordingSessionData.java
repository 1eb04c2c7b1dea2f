/*
 * The contract for a recording session, which JpaRecordingSession implements. getLogsCount has no
 * setter, so an implementation must derive it, as JpaRecordingSession does with a database formula
 * counting its stored logs.
 */
package sk.minonor.acris.recorder.server.model.data;

import java.util.Date;
import java.util.List;

import sk.minonor.corpis.server.domain.user.server.model.data.UserData;

public interface RecordingSessionData {

	Long getId();

	void setId(Long id);

	List<RecordingLogData> getAuditLogs();

	void setAuditLogs(List<RecordingLogData> auditLogs);

	String getLanguage();

	void setLanguage(String language);

	int getLogsCount();

	String getSessionInfo();

	void setSessionInfo(String sessionInfo);

	Date getSessionTime();

	void setSessionTime(Date sessionTime);

	UserData getUser();

	void setUser(UserData user);

	String getWebId();

	void setWebId(String webId);
}
