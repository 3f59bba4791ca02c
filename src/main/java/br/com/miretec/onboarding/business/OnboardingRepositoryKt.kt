package br.com.miretec.onboarding.business
