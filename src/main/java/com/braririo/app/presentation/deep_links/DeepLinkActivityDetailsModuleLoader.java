/*
 * Maps web URLs on five sibling hosts to deep-link entries that all route to DeepLinkManager, and
 * resolves an incoming URI by scanning them in order. A fixed, read-only list built once when the
 * class loads is the only state, and parseUri reads it on every call. For each host there are six
 * templates: bare host with and without a slash, one path segment with and without a trailing
 * slash, and two segments with and without a trailing slash.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parser implementation whose lookup is a linear scan, so cost grows with the 30 registered
 * templates.
 */
public final class DeepLinkActivityDetailsModuleLoader implements Parser {
    /**
     * Holds all 30 entries in declaration order; that order decides which entry wins when more
     * than one template fits a URI.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // The list is wrapped as unmodifiable, so any add or set at runtime throws
        // UnsupportedOperationException instead of changing routing. Every entry is of CLASS type
        // with DeepLinkManager as target and a null final argument, so hosts and path shapes
        // differ only in their templates.
        REGISTRY = Collections.unmodifiableList(Arrays.asList(
                new DeepLinkEntry("https://www.site-es.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-es.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-es.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-es.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-es.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-es.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-en.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-fr.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-it.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
                new DeepLinkEntry("https://www.site-pt.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null)
        ));
    }

    /**
     * Returns the first registry entry whose template matches the given URI string.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // The walk follows list order, so moving an entry earlier can change which one a URI
        // resolves to.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // A URI that fits none of the templates, such as one on another host, yields null, so
        // callers must handle a missing entry.
        return null;
    }
}
