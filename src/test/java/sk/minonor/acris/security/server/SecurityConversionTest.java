/*
 * Round-trips security roles through the converter context and the database. A plain
 * SecurityRoleDTO becomes RoleData that is stored and read back as a HibernateSecurityRole. A
 * LoggedUserRoleDTO must become a LoggedUserRole and convert back to that same managed instance.
 * role() fills the shared fields and assertRole checks them after each conversion.
 */
package sk.minonor.acris.security.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole;
import sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConverter;
import sk.minonor.acris.security.server.util.LoggedUserRole;
import sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO;
import sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO;
import sk.minonor.acris.server.PersistenceSupport;
import sk.minonor.corpis.server.domain.user.server.model.data.RoleData;

public class SecurityConversionTest extends PersistenceSupport {

	/**
	 * The method is generic, so one filler serves SecurityRoleDTO and its LoggedUserRoleDTO
	 * subclass and returns the caller's type.
	 */
	private <T extends SecurityRoleDTO> T role(T dto) {
		dto.setName("editor");
		dto.setDescription("Edits the content");
		dto.setSelectedAuthorities(Arrays.asList("READ", "WRITE"));
		dto.setWebId("garden");
		return dto;
	}

	private void assertRole(SecurityRoleDTO dto) {
		assertEquals("editor", dto.getName());
		assertEquals("Edits the content", dto.getDescription());
		assertEquals(Arrays.asList("READ", "WRITE"), dto.getSelectedAuthorities());
		assertEquals("garden", dto.getWebId());
	}

	@Test
	public void securityRoleGoesToTheDatabaseAndBack() {
		// Two separately filled DTOs are built; the first only picks the converter.
		RoleData role = (RoleData) context.getConverterForDto(role(new SecurityRoleDTO())).fromDto(role(new SecurityRoleDTO()));
		entityManager.persist(role);
		flushAndClear();

		// The stored RoleData must be found as a HibernateSecurityRole under the same id.
		HibernateSecurityRole stored = entityManager.find(HibernateSecurityRole.class, role.getId());
		SecurityRoleDTO dto = (SecurityRoleDTO) context.getConverterForDomain(stored).toDto(stored);
		assertEquals(role.getId(), dto.getId());
		assertRole(dto);
	}

	@Test
	public void loggedUserRoleIsCopiedByTheSecurityRoleConverter() {
		LoggedUserRoleDTO dto = role(new LoggedUserRoleDTO());
		RoleData role = (RoleData) context.getConverterForDto(dto).fromDto(dto);
		// The converter picked for a LoggedUserRoleDTO must build a LoggedUserRole and not a plain
		// role.
		assertTrue(role instanceof LoggedUserRole);
		entityManager.persist(role);
		flushAndClear();

		LoggedUserRole stored = entityManager.find(LoggedUserRole.class, role.getId());
		LoggedUserRoleDTO back = (LoggedUserRoleDTO) context.getConverterForDomain(stored).toDto(stored);
		assertRole(back);
		assertEquals(stored.getId(), back.getId());
		// Converting the DTO of a stored role again must return that same managed entity, not a
		// copy.
		assertSame(stored, context.getConverterForDto(back).fromDto(back));
		// The DTO converter's own equals must judge the entity and its DTO as matching.
		assertTrue(new LoggedUserRoleDTOConverter(entityManager, context).equals(stored, back));
	}
}
