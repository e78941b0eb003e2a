/*
 * Routes each proxied interface call to the Feign MethodHandler registered for that Method and
 * passes the call's arguments on. The handlers map must be set first and hold every method that is
 * invoked.
 */
package com.lc.tx.tcc.springcloud.feign;

import feign.InvocationHandlerFactory.MethodHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * tcc-transaction TccFeignHandler .
 */
public class TccFeignHandler implements InvocationHandler {

    private Map<Method, MethodHandler> handlers;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handlers.get(method).invoke(args);
    }

    public void setHandlers(Map<Method, MethodHandler> handlers) {
        this.handlers = handlers;
    }
}
