/*
 * Checks under Robolectric how SystemUtil reports the build environment and reads the installed
 * package's version name and code.
 */
package com.jallelio.myzap.prod.utils

import android.app.Application
import com.jallelio.myzap.domain.features.versioncheck.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aReleaseBuildIsProdAndReportsTheInstalledVersion() {
        assertTrue(SystemUtil.isProd())
        assertFalse(SystemUtil.isQA())
        assertEquals("prod", SystemUtil.getEnvironment())
        // The version name is split into major, minor and patch. The expected values are those of
        // the installed package in this test setup.
        assertEquals(Version(5, 2, 2), SystemUtil.getAppVersion(context))
        assertEquals(146, SystemUtil.getAppVersionCode(context))
    }

    @Test(expected = RuntimeException::class)
    fun aVersionNameThatIsNotMajorMinorPatchIsRejected() {
        // Rewrites the version name Robolectric reports for this package, so getAppVersion sees
        // only two numeric parts plus a suffix and must throw.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .versionName = "5.2-beta"

        SystemUtil.getAppVersion(context)
    }
}
