/*
 * Defines WorkflowBusyError as a reference to another reference: its target is the
 * WorkflowInProgressError type reference in this same package, not an error type directly. The
 * first get() resolves that chain under the global type lock and then applies annotation data.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class WorkflowBusyError {
   private WorkflowBusyError() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("WorkflowBusyError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               // This nested get() runs on the same thread while the global lock is held, so the
               // whole chain is built in one pass.
               type.setReferredType(WorkflowInProgressError.get());

               TypeInitializer.loadTypeAnnotations(WorkflowBusyError::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      // Processes annotations for this alias, separately from any applied to
      // WorkflowInProgressError.
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      initialized = true;
      initializing = false;
   }
}
