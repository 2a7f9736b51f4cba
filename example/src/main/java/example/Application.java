/*
 * Starts the example Micronaut application with the command-line arguments.
 */
package example;

import io.micronaut.runtime.Micronaut;

public class Application {

    public static void main(String[] args) {
        Micronaut.run(Application.class, args);
    }
}
