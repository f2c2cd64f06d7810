/*
 * Runs PartnerDataRecordModel against a JDK HttpServer on a free loopback port, with no Android
 * runtime, to check the query it sends. The server records each request's path and query, and
 * answers every request with the same successful body and an empty data list. A real Retrofit with
 * Gson and RxJava2 adapters goes through RepositoryManager to the model.
 */
package com.garralix.ptg.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garralix.ptg.app.base.BaseJson;
import com.jess.arms.integration.RepositoryManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PartnerDataRecordModelTest {
    private HttpServer server;
    private final List<String> queries = new ArrayList<>();
    private PartnerDataRecordModel model;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base url.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = "{\"success\":true,\"rtnInfo\":\"ok\",\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base url ends in a slash, as Retrofit requires.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        model = new PartnerDataRecordModel(new RepositoryManager(retrofit));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void minusOneSendsNoFilterAndOtherValuesAreSentAsGiven() {
        // blockingFirst makes the request on this thread and waits for the answer.
        BaseJson json = model.getTeamPartnerData(-1, 5, -1, 1, "2024-05", 2, 10).blockingFirst();

        assertTrue(json.isSuccess());
        // The first and third arguments, both -1, leave no parameter; the other arguments appear
        // in the query as given.
        assertEquals("/team/partnerData?productId=5&type=1&dateStr=2024-05&pageNum=2&pageSize=10", queries.get(0));
    }
}
