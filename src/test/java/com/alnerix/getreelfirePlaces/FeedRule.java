package com.alnerix.getreelfirePlaces;

import org.junit.rules.ExternalResource;

import java.util.Arrays;

import feedhost.FeedServer;
import host.AppHost;

/** The feed stand-in around a test, and the requests that it sees. */
public class FeedRule extends ExternalResource {
    public FeedServer server;

    @Override
    protected void before() throws Exception {
        server = AppHost.startFeedServer("target/feedhost-test.log");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** the first request that holds all the texts, once it comes; null after 8 s */
    public String request(String... texts) {
        // A one-element array lets the lambda keep the match. Polling stops at a match or after
        // 8000 ms.
        String[] found = new String[1];
        AppHost.runUntil(() -> (found[0] = server.requests().stream()
                .filter(line -> Arrays.stream(texts).allMatch(line::contains)).findFirst().orElse(null)) != null, 8000);
        return found[0];
    }

    /**
     * This count does not wait; it counts the requests seen so far.
     */
    public long count(String... texts) {
        return server.requests().stream().filter(line -> Arrays.stream(texts).allMatch(line::contains)).count();
    }
}
