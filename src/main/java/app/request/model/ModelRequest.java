/*
 * Holds a name and a Model in final fields that are set once by the constructor, and adds no
 * methods to Sentinel.
 */
package app.request.model;

import app.crypto.Sentinel;

import h03.Model;

public class ModelRequest extends Sentinel {

    private final Model model;

    private final String name;

    public ModelRequest(String name, Model model) {
        this.model = model;
        this.name = name;
    }
}
