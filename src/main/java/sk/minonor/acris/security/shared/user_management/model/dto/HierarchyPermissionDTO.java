/*
 * Carries one permission entry as four nullable values: a children flag, an Integer id, a depth
 * level and the permission string. Each field is paired with a public constant holding that
 * field's name. The mapping annotation ties the class to a security-permission domain class and to
 * named configuration and converter classes, with generation of both the DTO and the converter
 * turned off.
 */
package sk.minonor.acris.security.shared.user_management.model.dto;

import java.io.Serializable;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(dtoClass = HierarchyPermissionDTO.class, domainClassName = "sk.minonor.acris.security.server.core.user_management.domain.jpa.JpaSecurityPermission", configurationClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.HierarchyPermissionDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.HierarchyPermissionDTOConverter")
public class HierarchyPermissionDTO implements IDataTransferObject, Serializable {

    public static final String HAS_CHILDREN = "hasChildren";
	/**
	 * Boxed Boolean, so it may be null; unboxing getHasChildren() into a plain boolean then throws
	 * a NullPointerException.
	 */
	private Boolean hasChildren;
    public static final String ID = "id";
	private Integer id;
    public static final String LEVEL = "level";
	private Integer level;
    public static final String PERMISSION = "permission";
	private String permission;

	public HierarchyPermissionDTO() {
	}

	/**
	 * Arguments follow the field order: for example new HierarchyPermissionDTO(true, 7, 2, p)
	 * gives hasChildren true, id 7, level 2 and permission p.
	 */
	public HierarchyPermissionDTO(Boolean hasChildren, Integer id, Integer level, String permission) {
		this.hasChildren = hasChildren;
		this.id = id;
		this.level = level;
		this.permission = permission;
	}
	
	public Boolean getHasChildren() {
		return this.hasChildren;
	}
	
	public void setHasChildren(Boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getLevel() {
		return this.level;
	}
	
	public void setLevel(Integer level) {
		this.level = level;
	}
	
	public String getPermission() {
		return this.permission;
	}
	
	public void setPermission(String permission) {
		this.permission = permission;
	}
}
