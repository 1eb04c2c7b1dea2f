/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.converter.utils;

import java.util.Arrays;

import sk.minonor.corpis.service.annotation.PropagationTarget;
import sk.minonor.corpis.service.annotation.PropagationType;
import sk.minonor.corpis.service.annotation.TransactionPropagationModel;

public class ConverterUtils {

	/**
	 * False only when an isolating model that targets the arguments names the property.
	 */
	public static boolean convertArg(TransactionPropagationModel[] transactionPropagations, String property) {
		if (transactionPropagations == null) {
			return true;
		}
		for (TransactionPropagationModel model : transactionPropagations) {
			if (model.getPropagationType() == PropagationType.ISOLATE
					&& Arrays.asList(model.getTargets()).contains(PropagationTarget.ARGUMENTS)
					&& Arrays.asList(model.getProperties()).contains(property)) {
				return false;
			}
		}
		return true;
	}
}
