/*
 * Marker interface with no members.
 */
package com.braririo.old_core.app.data.api

interface CoreApiApp
