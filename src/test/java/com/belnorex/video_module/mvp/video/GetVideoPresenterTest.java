/*
 * Robolectric tests that run GetVideoPresenter and NetWorkRequest against a local HTTP server
 * loaded from a videos file. The server starts once per class on a free port, and
 * AppConfig.baseUrl points at it before any request is made. Each presenter test logs in through
 * UserUtil, asks for a page and pumps the main looper until the view answers. The last test hands
 * an error Observable straight to NetWorkRequest.addObservable to check the order of the
 * callbacks.
 */
package com.belnorex.video_module.mvp.video;

import com.app.core.base.AppConfig;
import com.app.core.model.UserInfo;
import com.app.core.utils.GsonUtil;
import com.app.core.utils.UserUtil;
import com.belnorex.video_module.network.NetWorkRequest;
import com.belnorex.video_module.vo.VideoListResponse;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import videoapi.VideoApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetVideoPresenterTest {

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the file path is relative to the working
        // directory.
        server = VideoApiServer.start(0, Paths.get("stubs/videoapi/videos.json"));
        // Ends in a slash as AppConfig requires, and is set before any test builds a request.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Runs the main thread's tasks until the events come, for ten seconds at the most.
     */
    private static void awaitMainThread(List<?> events, int count) throws InterruptedException {
        // 500 rounds of 20 ms give the limit; the loop leaves early once count events arrive, and
        // on timeout it returns quietly so the caller's size check reports it.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(20);
            // Robolectric's main looper is paused, so callbacks posted to it run only when idled
            // here; the sleep gives the network thread time to answer.
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Logs in with the token, asks for page 2 of size 2 and waits for the view's one answer.
     */
    private static Object secondPageOfTwo(String token) throws InterruptedException {
        // userId 7 and the token go into the shared user; the server answers not logged in when
        // the userId or token form field is empty.
        UserUtil.setUserInfo(GsonUtil.fromJson("{\"userVo\":{\"userId\":7},\"userTokenVo\":{\"token\":\"" + token + "\"}}", UserInfo.class));
        List<Object> answers = new ArrayList<>();
        // The view records either the list or the failure text, so the caller can tell which path
        // ran by the answer's type.
        new GetVideoPresenter(new GetVideoView() {
            @Override
            public void getVideoSuccess(List<VideoListResponse> videos) {
                answers.add(videos);
            }

            @Override
            public void getVideoFailed(String info) {
                answers.add(info);
            }
        }).getVideo(2, 2);
        awaitMainThread(answers, 1);
        // Exactly one answer: a second call to either view method fails here.
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void loadsTheAskedPageOfVideos() throws Exception {
        // The helper returns Object, so the cast to the list is unchecked.
        @SuppressWarnings("unchecked")
        List<VideoListResponse> videos = (List<VideoListResponse>) secondPageOfTwo("secret");

        // Page 2 of size 2 covers the file's items at indexes 2 and 3, from (2-1)*2 up to 2*2.
        assertEquals(2, videos.size());
        assertEquals(Arrays.asList(3L, "Cooking noodles", 4L, "Cat nap"),
            Arrays.asList(videos.get(0).getId(), videos.get(0).getTitle(), videos.get(1).getId(), videos.get(1).getTitle()));
        // The URL keeps the host and port stored in the file, not the test server's.
        assertEquals("http://127.0.0.1:8080/videos/4.mp4", videos.get(1).getVideoUrl());
    }

    @Test
    public void handsTheServersMessageToTheViewWhenTheRequestFails() throws Exception {
        // An empty token gets code 101 from the server, and its msg reaches getVideoFailed.
        assertEquals("not logged in", secondPageOfTwo(""));
    }

    @Test
    public void reportsATransportErrorAsAFailureThenEnds() throws Exception {
        List<String> events = new ArrayList<>();
        // An Observable that fails at once models a transport error without using the server.
        NetWorkRequest.addObservable(Observable.<NetWordResult>error(new IOException("timeout")),
            new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                @Override
                public void onBegin() {
                    events.add("begin");
                }

                @Override
                public void onFail(NetWordResult netWordResult, String info) {
                    events.add("fail " + netWordResult + " " + info);
                }

                @Override
                public void onSuccess(NetWordResult netWordResult) {
                    events.add("success");
                }

                @Override
                public void onEnd() {
                    events.add("end");
                }
            }).getNetWorkSubscriber());
        // Three events are awaited: begin, fail and end.
        awaitMainThread(events, 3);

        // The null result prints as null through string concatenation; timeout is the
        // IOException's message.
        assertEquals(Arrays.asList("begin", "fail null timeout", "end"), events);
    }
}
