/*
 * Binds BeanWrapper to ISecuredObject and declares no property constants of its own.
 */
package sk.minonor.acris.security.shared.domain;

import sk.minonor.acris.binding.client.wrappers.BeanWrapper;

public interface ISecuredObjectBeanWrapper extends BeanWrapper<ISecuredObject> {

}
