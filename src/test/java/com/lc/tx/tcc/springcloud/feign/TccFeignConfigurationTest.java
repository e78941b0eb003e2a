/*
 * Checks that the Feign builder from the TccFeignConfiguration context sends the thread-local
 * context as a header. A stub client returns the request headers as the response body, so the test
 * needs no server.
 */
package com.lc.tx.tcc.springcloud.feign;

import static org.junit.jupiter.api.Assertions.assertTrue;

import feign.Feign;
import feign.RequestLine;
import feign.Response;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * TccFeignConfigurationTest .
 */
public class TccFeignConfigurationTest {

    interface Echo {
        @RequestLine("GET")
        String echo();
    }

    @Test
    public void sendsContext() {
        Echo echo = new AnnotationConfigApplicationContext(TccFeignConfiguration.class).getBean(Feign.Builder.class)
                .client((request, options) -> Response.builder().status(200).request(request)
                        .body(request.headers().toString().getBytes()).build())
                .target(Echo.class, "http://localhost");
        TccFeignInterceptor.CONTEXT.set("ctx");
        // The header map prints as TCC_TRANSACTION_CONTEXT=[ctx], so the echoed body contains that
        // text only when the interceptor ran.
        assertTrue(echo.echo().contains("TCC_TRANSACTION_CONTEXT=[ctx]"));
    }
}
