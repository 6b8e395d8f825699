/*
 * Wraps the HumanTaskDefinition taskInputType adapter, lambda38, as one shared function value
 * typed by the matching function_types constant.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskDefinitionTaskInputType {

    private HumanTaskDefinitionTaskInputType() {}

    /**
     * Separate from the DurableAgentHumanTaskSpec taskInputType adapter, lambda26.
     */
    public static FPValue humanTaskDefinitionTaskInputTypeFunction = new FPValue($3workflow::$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType$lambda38$, ballerina.workflow._1.constants.function_types.$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType.v, null, true);
}
