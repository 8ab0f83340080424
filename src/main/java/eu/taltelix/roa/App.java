/*
 * Builds the web application: it installs Handlebars templates, opens the database when the server
 * starts, reads the settings once into a RoaConfig, and registers UIController through a factory
 * that always supplies that same RoaConfig.
 */
package eu.taltelix.roa;

import eu.taltelix.roa.controller.RoaConfig;
import eu.taltelix.roa.controller.UIController;
import eu.taltelix.roa.controller.UIController_Factory;

import io.ebean.Ebean;
import io.jooby.Jooby;
import io.jooby.handlebars.HandlebarsModule;

public class App extends Jooby {

  {
    install(new HandlebarsModule());
    // Opening the database runs its migration, so the schema is in place before the first request.
    onStarting(Ebean::getDefaultServer);
    RoaConfig roaConfig = new RoaConfig(getConfig());
    mvc(UIController.class, UIController_Factory.create(() -> roaConfig));
  }

  public static void main(String[] args) {
    runApp(args, App::new);
  }
}
