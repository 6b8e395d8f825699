/*
 * Provides the WorkflowInProgressError type reference, bound on first use to the error type of
 * that name; WorkflowBusyError refers to this reference, so it may be built during that class's
 * setup. Annotation data is applied through the loadAnnotations callback, which also marks setup
 * done.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class WorkflowInProgressError {
   private WorkflowInProgressError() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("WorkflowInProgressError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               // Setting initializing before this call means a cycle that leads back here returns
               // the partly built reference.
               type.setReferredType(ballerina.workflow._1.types.error_types.WorkflowInProgressError.get());

               TypeInitializer.loadTypeAnnotations(WorkflowInProgressError::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      // Each annotated class passes the same $annotation_data map; the type given decides what
      // processAnnotations applies.
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      initialized = true;
      initializing = false;
   }
}
