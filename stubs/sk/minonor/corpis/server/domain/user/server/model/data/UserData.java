/* Stand-in for the domain library beside the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.domain.user.server.model.data;

public interface UserData {
}
