/* Stand-in for the domain library beside the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.domain.user.server.model.data;

import java.util.List;

public interface RoleData {

	Integer getId();

	void setId(Integer id);

	String getName();

	void setName(String name);

	String getDescription();

	void setDescription(String description);

	List<String> getSelectedAuthorities();

	void setSelectedAuthorities(List<String> selectedAuthorities);

	String getWebId();

	void setWebId(String webId);
}
