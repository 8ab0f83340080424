/*
 * Registers two GET routes, / and /roaList, on a Jooby application. Each route asks the provider
 * for a UIController on every request and returns the result of the controller method that matches
 * the route.
 */
package eu.taltelix.roa.controller;

import io.jooby.Context;
import io.jooby.Extension;
import io.jooby.Jooby;
import io.jooby.ModelAndView;
import io.jooby.MvcFactory;

import javax.inject.Provider;

public class UIController$Module implements MvcFactory {
  @Override
  public Extension create(Provider provider) {
    // Nothing is registered here; the routes are added only when Jooby applies the returned
    // extension to an application.
    return application -> UIController$Module.install(application, provider);
  }

  @Override
  public boolean supports(Class type) {
    return type == UIController.class;
  }

  private static void install(Jooby app, Provider<UIController> provider) throws Exception {
    // setReturnType declares ModelAndView as the route's result type, although the handler lambda
    // returns Object.
    app.get("/", (context) -> {
      return UIController$Module.getRoot(provider, context);
    }).setReturnType(ModelAndView.class);
    app.get("/roaList", (context) -> {
      return UIController$Module.getRoaList(provider, context);
    }).setReturnType(ModelAndView.class);
  }

  private static Object getRoot(final Provider provider, Context ctx) throws Exception {
    // A controller is fetched on each request, so the provider's scope decides whether requests
    // share one instance.
    return ((UIController) provider.get()).root(ctx);
  }
  private static Object getRoaList(final Provider provider, Context ctx) throws Exception {
    return ((UIController) provider.get()).roaList(ctx);
  }
}
