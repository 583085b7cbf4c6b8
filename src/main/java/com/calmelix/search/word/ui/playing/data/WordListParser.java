/*
 * SAX handler that turns each "item" element, matched case-insensitively, into a WordEntry built
 * from its upper-cased "str" attribute and its position. Entries are collected in document order
 * and read through getWords after parsing. The list is replaced at every document start, so a list
 * fetched from an earlier parse is left untouched.
 */
package com.calmelix.search.word.ui.playing.data;

import com.calmelix.search.word.model.WordEntry;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class WordListParser extends DefaultHandler {
    private ArrayList<WordEntry> words = new ArrayList<>();

    public final ArrayList<WordEntry> getWords() {
        return words;
    }

    @Override
    public void startDocument() {
        words = new ArrayList<>();
    }

    @Override
    public void startElement(
        final String uri, final String localName, final String qName,
        final Attributes attributes)
    {
        if (StringsKt.equals(qName, XML_ITEM_NAME, true)) {
            // The index is the count before adding, so entries are numbered 0, 1, 2 in document
            // order.
            final var index = words.size();
            // Upper-casing follows the device's default locale, so results can differ between
            // locales.
            final var text =
                attributes.getValue(XML_STR_ATTRIB_NAME).toUpperCase(Locale.getDefault());
            final var entry = new WordEntry(index, text);
            words.add(entry);
        }
    }


    private static final String XML_ITEM_NAME = "item";
    private static final String XML_STR_ATTRIB_NAME = "str";

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final Companion Companion = new Companion(null);
}
