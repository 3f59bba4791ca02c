/*
 * Runs a compilation once and turns its outcome into a Result. run hands doCall to
 * handleExceptions, with SYSERR as the value for AppNavigator failures and ABNORMAL for other
 * unhandled Exceptions or Errors. It then calls cleanup in a finally block, whatever happened.
 * call reduces the Result to isOk. The engine, file manager and context are shared fields that
 * cleanup closes or drops.
 */
package compiler;

import driver.Engine;
import driver.Result;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import bits.AppNavigator;
import bits.CardStackRequestFactory;
import bits.GetPatchOrder;
import bits.Injector2;
import bits.OrderItemLogoBinding;

import resource.ResourceError;

import tree.Tree;

import org.openjdk.javax.tools.j_2;

public class JavacTaskRunner extends BaseSession {
   private AtomicBoolean used = new AtomicBoolean();
   private Engine compiler;
   private org.openjdk.javax.tools.i_2 fileManager;
   private Map<j_2, Tree.CompilationUnit> pendingUnits;

   /**
    * Catch order matters here. IllegalStateException is caught before the general clause, so it
    * leaves unchanged instead of becoming the fatal value. Anything thrown inside a catch clause
    * is not caught by the clauses after it.
    */
   private <T> T handleExceptions(Callable<T> pre, T error, T fatal) {
      try {
         return pre.call();
      } catch (AppNavigator ex) {
         Injector2 log = Injector2.getInstance(this.context);
         GetPatchOrder options = GetPatchOrder.getInstance(this.context);
         log.printMessage(ex.getMessage());
         if (ex.getCause() != null && options.isSet("dev")) {
            ex.getCause().printStackTrace(log.getWriter(Injector2.WriterKind.NOTICE));
         }

         return error;
      } catch (ResourceError | CardStackRequestFactory ex) {
         throw new RuntimeException(ex.getCause());
      } catch (OrderItemLogoBinding ex) {
         throw ex.getCause();
      } catch (IllegalStateException ex) {
         throw ex;
      } catch (Exception | Error ex) {
         Engine compiler = this.compiler;
         // The bug report is printed when there is no engine, when the engine has reported no
         // errors, or when "dev" is set. A failure after earlier errors otherwise just returns the
         // fatal value.
         if (compiler == null || compiler.errorCount() == 0 || GetPatchOrder.getInstance(this.context).isSet("dev")) {
            Injector2 log = Injector2.getInstance(this.context);
            log.printLocalized(Injector2.MessagePrefix.JAVAC, "msg.bug", Engine.version());
            ex.printStackTrace(log.getWriter(Injector2.WriterKind.NOTICE));
         }

         return fatal;
      }
   }

   private Result doCall() throws Exception {
      this.prepare(false);
      Engine log = this.compiler;
      if (log.errorCount() <= 0) {
         // throws a NullPointerException
         throw null;
      }
      return Result.ERROR;
   }

   private void prepare(boolean ex) {
      if (!this.used.getAndSet(true)) {
         // throws a NullPointerException
         throw null;
      }

      if (this.compiler == null) {
         // handleExceptions unwraps this and rethrows the IllegalStateException, which passes out
         // of run after cleanup.
         throw new OrderItemLogoBinding(new IllegalStateException());
      }
   }

   void cleanup() {
      if (this.compiler != null) {
         this.compiler.close();
      }

      if (this.fileManager instanceof files.ClosableFileManager) {
         files.ClosableFileManager cfm = (files.ClosableFileManager)this.fileManager;
         // The file manager is closed only when it is a ClosableFileManager with autoClose set. An
         // IOException from close is dropped so the remaining cleanup still runs.
         if (cfm.autoClose) {
            try {
               this.fileManager.close();
            } catch (IOException ignored) {
            }
         }
      }

      this.compiler = null;
      this.context = null;
      this.pendingUnits = null;
   }

   public Result run() {
      try {
         Result defaultValue = this.handleExceptions(this::doCall, Result.SYSERR, Result.ABNORMAL);
         return defaultValue;
      } finally {
         try {
            this.cleanup();
         } catch (CardStackRequestFactory ex) {
            // A CardStackRequestFactory thrown by cleanup is rethrown as a RuntimeException
            // carrying the same cause, as handleExceptions does.
            throw new RuntimeException(ex.getCause());
         }
      }
   }

   @Override
   public Boolean call() {
      return this.run().isOk();
   }
}
