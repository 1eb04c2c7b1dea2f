/*
 * The serializable transfer form of a security role, matching HibernateSecurityRole field for
 * field: Integer id, name, description, authority list and webId.
 * AcrisSecurityDtoConverterProvider hands out SecurityRoleDTOConverter for this class.
 */
package sk.minonor.acris.security.shared.user_management.model.dto;

import java.io.Serializable;
import java.util.List;

public class SecurityRoleDTO implements Serializable {

	private Integer id;

	private String name;

	private String description;

	/**
	 * The setter keeps the given list reference as it is.
	 */
	private List<String> selectedAuthorities;

	private String webId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getSelectedAuthorities() {
		return selectedAuthorities;
	}

	public void setSelectedAuthorities(List<String> selectedAuthorities) {
		this.selectedAuthorities = selectedAuthorities;
	}

	public String getWebId() {
		return webId;
	}

	public void setWebId(String webId) {
		this.webId = webId;
	}
}
