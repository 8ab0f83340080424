/*
 * Starts the application and checks over HTTP the start page link, the agent list at two per page
 * with its previous and next links, and the 400 answer for a page that is not a number. The
 * ModelTest helpers write agents straight to the database before the requests are made.
 */
package eu.taltelix.roa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.taltelix.roa.model.ModelTest;

import io.jooby.JoobyTest;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** Runs the application on Jooby's test port, 8911, with a page size of 2 (application.test.conf). */
@JoobyTest(App.class)
class AppTest {

  static HttpResponse<String> get(String path) throws Exception {
    return HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create("http://localhost:8911" + path)).build(),
        HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void pagesShowAgentsNewestFirst() throws Exception {
    ModelTest.deleteAgents();
    ModelTest.agent("Anna", 1000);
    ModelTest.agent("Boris", 2000);
    ModelTest.agent("Clara", 3000);
    assertTrue(get("/").body().contains("href=\"/roaList\""));

    String first = get("/roaList").body();
    // Clara is the newest, at time 3000, so she comes before Boris; indexOf above 0 also shows she
    // is on the page at all.
    assertTrue(first.indexOf("Clara") < first.indexOf("Boris") && first.indexOf("Clara") > 0);
    assertFalse(first.contains("Anna") || first.contains("Previous"));
    // Handlebars escapes = as &#x3D; inside the href, so the expected link is written in its
    // escaped form.
    assertTrue(first.contains("href=\"/roaList?page&#x3D;1\""));

    String second = get("/roaList?page=1").body();
    assertTrue(second.contains("Anna") && second.contains("href=\"/roaList?page&#x3D;0\""));
    assertFalse(second.contains("Boris") || second.contains("Next"));
  }

  @Test
  void pageThatIsNotANumberIsBadRequest() throws Exception {
    assertEquals(400, get("/roaList?page=two").statusCode());
  }
}
