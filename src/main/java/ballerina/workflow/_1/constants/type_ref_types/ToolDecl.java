/*
 * Creates the ToolDecl type reference and links it on first use to the ToolDecl record type; setup
 * is double-checked and guarded by the global type lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ToolDecl {
   private ToolDecl() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ToolDecl", WorkflowModule.module, 0, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         // Same-thread re-entry during setup returns the reference as it stands rather than
         // waiting on or repeating the work.
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            // Re-checked under the lock so threads that queued behind the first one skip the work.
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.record_types.ToolDecl.get());

               TypeInitializer.loadTypeAnnotations();
               initialized = true;
               initializing = false;
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

}
