/*
 * Stands in for the application-scoped ManagedExecutor bean: every ManagedExecutor and
 * ExecutorService method looks up the current contextual instance through delegate() and forwards
 * the call with the same arguments and result. The bean and its context are captured once at
 * construction, while the real executor is resolved again on every call. As a result, the proxy
 * can be injected and held before any executor instance exists, and it always works on whatever
 * instance the application context currently holds.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

public class SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy implements ManagedExecutor, ClientProxy {
    private final SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean bean;
    /**
     * Context for the bean's scope, which is ApplicationScoped, taken from the container when the
     * proxy is built and reused for every later call.
     */
    private final InjectableContext context;

    public SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy(SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ManagedExecutor delegate() {
        // Resolves the bean's contextual instance from the captured context; this runs on each
        // forwarded call rather than being kept in a field.
        return (ManagedExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Gives the container the real executor behind the proxy; it resolves the instance just as
        // a forwarded call does.
        return delegate();
    }

    public InjectableBean arc_bean() {
        // Returns the synthetic bean that built this proxy.
        return bean;
    }

    public void execute(Runnable command) {
        // Like every method below, this forwards unchanged to the instance that delegate() returns
        // at the moment of the call.
        delegate().execute(command);
    }

    public void shutdown() {
        // Shutdown reaches the single application-scoped executor, so it affects every holder of
        // this proxy, not only the caller.
        delegate().shutdown();
    }

    public List<Runnable> shutdownNow() {
        return delegate().shutdownNow();
    }

    public boolean isShutdown() {
        return delegate().isShutdown();
    }

    public boolean isTerminated() {
        return delegate().isTerminated();
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().awaitTermination(timeout, unit);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return delegate().submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return delegate().submit(task, result);
    }

    public Future<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate().invokeAll(tasks);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().invokeAll(tasks, timeout, unit);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate().invokeAny(tasks);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().invokeAny(tasks, timeout, unit);
    }

    public <U> CompletableFuture<U> completedFuture(U value) {
        return delegate().completedFuture(value);
    }

    public <U> CompletionStage<U> completedStage(U value) {
        return delegate().completedStage(value);
    }

    public <U> CompletableFuture<U> failedFuture(Throwable ex) {
        return delegate().failedFuture(ex);
    }

    public <U> CompletionStage<U> failedStage(Throwable ex) {
        return delegate().failedStage(ex);
    }

    public <U> CompletableFuture<U> newIncompleteFuture() {
        return delegate().newIncompleteFuture();
    }

    public CompletableFuture<Void> runAsync(Runnable runnable) {
        return delegate().runAsync(runnable);
    }

    public <U> CompletableFuture<U> supplyAsync(Supplier<U> supplier) {
        return delegate().supplyAsync(supplier);
    }

    public <T> CompletableFuture<T> copy(CompletableFuture<T> stage) {
        return delegate().copy(stage);
    }

    public <T> CompletionStage<T> copy(CompletionStage<T> stage) {
        return delegate().copy(stage);
    }

    public ThreadContext getThreadContext() {
        // The ThreadContext comes from the current delegate, not from the proxy.
        return delegate().getThreadContext();
    }
}
