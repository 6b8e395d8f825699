/*
 * Wraps the HumanTaskDefinition resultType adapter, lambda37, which uses the RecordName_ naming
 * form, as one shared function value.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.lambdas.$3workflow;

import io.ballerina.runtime.internal.values.FPValue;

public class HumanTaskDefinitionResultType {

    private HumanTaskDefinitionResultType() {}

    /**
     * Not linked to the DurableAgentHumanTaskSpec or DurableAgentConfig resultType adapters.
     */
    public static FPValue humanTaskDefinitionResultTypeFunction = new FPValue($3workflow::$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType$lambda37$, ballerina.workflow._1.constants.function_types.$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType.v, null, true);
}
