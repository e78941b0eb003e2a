/*
 * Copies the calling thread's stored transaction context into a TCC_TRANSACTION_CONTEXT header on
 * each outgoing Feign request.
 */
package com.lc.tx.tcc.springcloud.feign;

import feign.RequestInterceptor;
import feign.RequestTemplate;

/**
 * tcc-transaction TccFeignInterceptor .
 */
public class TccFeignInterceptor implements RequestInterceptor {

    /**
     * The interceptor reads this on the thread that builds the request, so callers set it there
     * first.
     */
    public static final ThreadLocal<String> CONTEXT = new ThreadLocal<>();

    @Override
    public void apply(RequestTemplate template) {
        template.header("TCC_TRANSACTION_CONTEXT", CONTEXT.get());
    }
}
