package com.dorrenex.bjdq;

import com.example.lib_base.constant.AppConfig;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.example.stubserver.StubServer;

/**
 * The setting shared by the start and the tests: points the app at the stub server. Call it after
 * MyApplication.onCreate (a test's @Before) and before ApiRoute is first loaded.
 */
public class TestEnv {
    /**
     * Clears the server's overrides on every call, so a response one test overrode does not carry
     * into the next.
     */
    public static StubServer setUp() {
        StubServer server = StubServer.start();
        server.clearOverrides();
        AppConfig.HTTP_URL = server.baseUrl() + "/prod";
        HpAiHuiHuaUtils.HTTPS_URL = server.baseUrl() + "/static/catalogue.json";
        HpAiHuiHuaUtils.HTTPS_COURSE_URL = server.baseUrl() + "/static/course.json";
        return server;
    }
}
