/*
 * The contract for FTP web settings, exposing only a Long id.
 */
package sk.minonor.acris.site.ftp.server.model.data;

public interface FTPWebSettingsData {

	Long getId();

	void setId(Long id);
}
