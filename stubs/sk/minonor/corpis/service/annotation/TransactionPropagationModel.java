/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.service.annotation;

/**
 * Which properties of which targets a service call propagates, and how.
 */
public class TransactionPropagationModel {

	private final String[] properties;
	private final PropagationTarget[] targets;
	private final PropagationType propagationType;

	public TransactionPropagationModel(String[] properties, PropagationTarget[] targets, PropagationType propagationType) {
		this.properties = properties;
		this.targets = targets;
		this.propagationType = propagationType;
	}

	public String[] getProperties() {
		return properties;
	}

	public PropagationTarget[] getTargets() {
		return targets;
	}

	public PropagationType getPropagationType() {
		return propagationType;
	}
}
