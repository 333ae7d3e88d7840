/*
 * Declares a reminders use-case interface that has no members yet.
 */
package com.jallelio.myzap.domain.features.reminders

interface RemindersUseCases
