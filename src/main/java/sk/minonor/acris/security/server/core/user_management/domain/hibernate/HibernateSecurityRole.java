/*
 * A JPA entity for a security role: a generated Integer id, name, description, a list of authority
 * names and a webId. Its fields match SecurityRoleDTO one to one, and LoggedUserRole extends it as
 * an entity of its own.
 */
package sk.minonor.acris.security.server.core.user_management.domain.hibernate;

import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import sk.minonor.corpis.server.domain.user.server.model.data.RoleData;

@Entity
public class HibernateSecurityRole implements RoleData {

	@Id
	@GeneratedValue
	private Integer id;

	private String name;

	private String description;

	/**
	 * ElementCollection stores the authority strings in a separate collection table, not as a
	 * column of the role row.
	 */
	@ElementCollection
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
