/*
 * A JPA entity that implements FTPWebSettingsData with only a generated Long id, so the database
 * assigns the key.
 */
package sk.minonor.acris.site.server.domain.jpa;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import sk.minonor.acris.site.ftp.server.model.data.FTPWebSettingsData;

@Entity
public class JpaFTPWebSettings implements FTPWebSettingsData {

	@Id
	@GeneratedValue
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
