// Stand-in for the framework's video holder: this view records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
