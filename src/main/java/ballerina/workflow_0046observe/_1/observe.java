/*
 * Describes the workflow.observe module and gives its Ballerina code the workflow type name of a
 * process function, so spans carry the same type name the worker registers.
 */
package ballerina.workflow_0046observe._1;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Module ballerina/workflow.observe: tracing of the workflow module's client calls.
 */
public class observe {

    public static final Module module = new Module("ballerina", "workflow.observe", "1", false);

    private observe() {
    }

    /**
     * The workflow type name of a process function, by the rule the natives use for workflow types (an
     * interop call into the module's Java part).
     */
    public static BString workflowTypeNameOf(Strand strand, FPValue processFunction) {
        // Delegating to ModuleUtils.typeNameOf keeps a single naming rule: a function value with a
        // name gives that name, otherwise its function type's name.
        return StringUtils.fromString(ModuleUtils.typeNameOf((BFunctionPointer) processFunction));
    }
}
