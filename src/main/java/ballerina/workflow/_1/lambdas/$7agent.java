/*
 * Forwards positional Object[] calls to the default-value helpers of agent. Every method casts
 * only the slots its helper needs and passes them straight through, with no added logic and no
 * shared state. The number and types of slots differ from method to method, so a caller must build
 * the array for the exact wrapper it invokes.
 */
package ballerina.workflow._1.lambdas;

import ballerina.workflow._1.agent;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Lambda wrappers for the parameter defaults of the functions of agent. Slot 0 of the argument
 * array is the Strand; the following slots are the earlier parameters, in order.
 */
public class $7agent {

    private $7agent() {}

    public static Object $recordToolConfig_mcpTool$lambda0$(Object[] $args$) {
        return agent.$recordToolConfig_mcpTool((Strand) $args$[0], (HandleValue) $args$[1], (MapValueImpl) $args$[2], $args$[3]);
    }

    public static Object $recordToolConfig_approvalPolicy$lambda1$(Object[] $args$) {
        return agent.$recordToolConfig_approvalPolicy((Strand) $args$[0], (HandleValue) $args$[1], (MapValueImpl) $args$[2]);
    }

    /**
     * Unlike $recordToolConfig_mcpTool$lambda0$, this wrapper does not cast slot 2 to MapValueImpl
     * and passes it as Object.
     */
    public static Object $registerAgentTool_mcpTool$lambda2$(Object[] $args$) {
        return agent.$registerAgentTool_mcpTool((Strand) $args$[0], (HandleValue) $args$[1], $args$[2], $args$[3]);
    }

    public static Object $registerAgentTool_approvalPolicy$lambda3$(Object[] $args$) {
        return agent.$registerAgentTool_approvalPolicy((Strand) $args$[0], (HandleValue) $args$[1], $args$[2]);
    }

    public static Object $callAgentActivityTool_targetType$lambda4$(Object[] $args$) {
        return agent.$callAgentActivityTool_targetType((Strand) $args$[0], (HandleValue) $args$[1], (BString) $args$[2], (MapValueImpl) $args$[3]);
    }

    public static Object $callAgentActivity_targetType$lambda5$(Object[] $args$) {
        return agent.$callAgentActivity_targetType((Strand) $args$[0], (BString) $args$[1], (MapValueImpl) $args$[2]);
    }

    /**
     * This is the widest wrapper, with six slots. Slot 5 is cast to Boolean, so null passes
     * through as null and any other class throws ClassCastException. Slot 4 stays an Object.
     */
    public static Object $dispatchAgentTool_requiresApproval$lambda6$(Object[] $args$) {
        return agent.$dispatchAgentTool_requiresApproval((Strand) $args$[0], (HandleValue) $args$[1], (BString) $args$[2], (MapValueImpl) $args$[3], $args$[4], (Boolean) $args$[5]);
    }
}
